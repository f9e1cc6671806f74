/*
 * Checked exception carrying an optional message, passed straight to Exception.
 */
package edu.zalnero.museum.greg.database;

public class DatabaseErrorOfSomeKind extends Exception {
    public DatabaseErrorOfSomeKind() {
    }

    public DatabaseErrorOfSomeKind(String string) {
        super(string);
    }
}
