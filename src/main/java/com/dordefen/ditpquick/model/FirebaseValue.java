/*
 * Pairs a Firebase Realtime Database snapshot with a Date, held in two public mutable fields.
 */
package com.dordefen.ditpquick.model;

import com.google.firebase.database.DataSnapshot;

import java.util.Date;

public class FirebaseValue {
    public Date date;

    public DataSnapshot snapshot;
}
