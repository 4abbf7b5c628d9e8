// Stand-in for the Firebase realtime database (an outside service): a failed read (this one never fails).
package com.google.firebase.database;

public class DatabaseError {
}
