package com.bridenor.beisbolfree;

//begin Ball class

public class Ball {
}

//end Ball class
