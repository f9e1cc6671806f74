/*
 * Checked exception type: callers must catch or declare it, and the message is optional.
 */
package edu.zalnero.museum.greg.database;

public class ConnectionNotFound extends Exception {
    public ConnectionNotFound() {
    }

    public ConnectionNotFound(String string) {
        super(string);
    }
}
