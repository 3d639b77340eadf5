/*
 * Stand-in for Firebase's realtime database, which can't be had here: one tree kept in the process.
 * The in-process tree never cancels a listener, so no error is ever made; the type exists for
 * ValueEventListener.onCancelled.
 */
package com.google.firebase.database;

/**
 * Lacks Firebase's getCode(), getMessage() and toException().
 */
public final class DatabaseError {
    private DatabaseError() {
    }
}
