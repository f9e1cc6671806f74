/*
 * Checked exception whose no-argument constructor leaves its message null.
 */
package edu.zalnero.museum.greg.util;

public class ConnectionNotFound extends Exception {
    public ConnectionNotFound() {
    }

    public ConnectionNotFound(String string) {
        super(string);
    }
}
