/*
 * Holds the signed-in account's details, keeps one shared instance in a static field, and stores
 * those details in the app's private SharedPreferences file. getInstance creates the shared object
 * on first use and, on every call, refills all seven fields from preferences, defaulting each to
 * an empty string. setUser persists the five account fields of a given User. Username and password
 * are persisted only by their own setters, which is why those setters take a Context. Parcel
 * support writes and reads the seven strings in the same order.
 */
package com.dordefen.ditpquick.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.dordefen.ditpquick.R;

public class User implements Parcelable{

    /**
     * Shared instance returned by getInstance. It is public, so other code can replace or clear it
     * directly.
     */
    public static User user;

    private String accountID;
    private String email;
    private String accountLevel;
    private String tmcenterID;
    private String tmcenterName;
    private String username;
    private String password;

    public User(){

    }

    protected User(Parcel in) {
        accountID = in.readString();
        email = in.readString();
        accountLevel = in.readString();
        tmcenterID = in.readString();
        tmcenterName = in.readString();
        username = in.readString();
        password = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Each call overwrites the shared instance's fields with what preferences hold now, so values
     * set on it only in memory are lost unless they were saved. A key that was never written
     * yields an empty string rather than null.
     */
    public static User getInstance(Context context){
        if (user == null)
            user = new User();

        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.key_share), Context.MODE_PRIVATE);
        user.setAccountID(pref.getString(context.getString(R.string.key_account_id), ""));
        user.setEmail(pref.getString(context.getString(R.string.key_account_email), ""));
        user.setAccountLevel(pref.getString(context.getString(R.string.key_account_level), ""));
        user.setTmcenterID(pref.getString(context.getString(R.string.key_account_tmcenter_id), ""));
        user.setTmcenterName(pref.getString(context.getString(R.string.key_account_tmcenter_name), ""));
        // These two setters also write back to preferences, so every load saves the same username
        // and password again, each with a synchronous commit.
        user.setPassword(pref.getString(context.getString(R.string.key_account_password), ""), context);
        user.setUsername(pref.getString(context.getString(R.string.key_account_username), ""), context);

        return user;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getAccountLevel() {
        return accountLevel;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getTmcenterID() {
        return tmcenterID;
    }

    public String getTmcenterName() {
        return tmcenterName;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Updates the field and stores the value under the password key. commit writes synchronously
     * on the calling thread and returns only after the write.
     */
    public void setPassword(String password, Context context) {
        this.password = password;

        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.key_share), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(context.getString(R.string.key_account_password), password);
        editor.commit();
    }

    public void setTmcenterID(String tmcenterID) {
        this.tmcenterID = tmcenterID;
    }

    public void setTmcenterName(String tmcenterName) {
        this.tmcenterName = tmcenterName;
    }

    /**
     * Saves only the passed User's five account fields, not its username or password. It changes
     * neither this object's fields nor the shared instance; those reflect the saved values only
     * after the next getInstance call.
     */
    public void setUser(User user, Context context){
        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.key_share), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(context.getString(R.string.key_account_id), user.accountID);
        editor.putString(context.getString(R.string.key_account_email), user.email);
        editor.putString(context.getString(R.string.key_account_level), user.accountLevel);
        editor.putString(context.getString(R.string.key_account_tmcenter_id), user.tmcenterID);
        editor.putString(context.getString(R.string.key_account_tmcenter_name), user.tmcenterName);
        editor.commit();
    }

    /**
     * Works like setPassword: updates the field, then commits the value under the username key.
     */
    public void setUsername(String username, Context context) {
        this.username = username;

        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.key_share), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(context.getString(R.string.key_account_username), username);
        editor.commit();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor: accountID, email, accountLevel,
     * tmcenterID, tmcenterName, username, password.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accountID);
        parcel.writeString(email);
        parcel.writeString(accountLevel);
        parcel.writeString(tmcenterID);
        parcel.writeString(tmcenterName);
        parcel.writeString(username);
        parcel.writeString(password);
    }
}
