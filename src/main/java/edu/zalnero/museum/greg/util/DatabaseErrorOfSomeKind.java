/*
 * Checked exception type, built either bare or with a detail message.
 */
package edu.zalnero.museum.greg.util;

public class DatabaseErrorOfSomeKind extends Exception
{
    public DatabaseErrorOfSomeKind() {
    }

    public DatabaseErrorOfSomeKind(String string) {
        super(string);
    }
}
