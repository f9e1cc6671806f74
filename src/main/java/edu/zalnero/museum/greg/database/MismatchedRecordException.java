/*
 * Checked exception whose message, when given, is returned by getMessage.
 */
package edu.zalnero.museum.greg.database;

public class MismatchedRecordException extends Exception {

    public MismatchedRecordException() {
    }

    public MismatchedRecordException(String string) {
        super(string);
    }
}
