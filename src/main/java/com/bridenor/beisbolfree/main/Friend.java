/*
 * Plain mutable record of an id, a name and two boolean flags.
 */
package com.bridenor.beisbolfree.main;

public class Friend {
    public String id;
    public String name;
    public boolean profile;
    public boolean checked;
}
