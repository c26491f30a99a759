/*
 * Prints a fixed greeting to standard output and then returns, with nothing else in the program.
 */
package com.dormemex.CxSLMain;

/**
 * Hello world!
 *
 */
public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
