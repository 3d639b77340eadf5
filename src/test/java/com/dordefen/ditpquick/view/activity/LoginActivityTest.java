/*
 * Exercises the login screen. Empty fields are refused with a dialog, and a rejected password
 * shows the server's message in a snackbar while the screen stays open. A good login stores the
 * account and opens the main screen, and stored credentials log in straight from the splash
 * screen.
 */
package com.dordefen.ditpquick.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordefen.ditpquick.AppScreens;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.User;
import com.nispok.snackbar.SnackbarManager;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppScreens {

    /**
     * Opens a fresh login screen, fills both fields and taps the root layout's fourth child, the
     * control these tests use to submit.
     */
    private LoginActivity login(String username, String password) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.binding.edtUsername.setText(username);
        login.binding.edtPassword.setText(password);
        ((ViewGroup) login.findViewById(R.id.activity_login)).getChildAt(3).performClick();
        return login;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when the latest dialog is not showing, so a dismissed dialog never matches an
        // expected message.
        return dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    @Test
    public void anEmptyFieldIsRefused() {
        LoginActivity login = login("", "admin123");
        assertEquals(login.getString(R.string.please_enter_username), dialogMessage());
        // Dismissed so the next refusal must show a new dialog rather than match this one.
        ShadowDialog.getLatestDialog().dismiss();
        login.binding.edtUsername.setText("admin");
        login.binding.edtPassword.setText("");
        ((ViewGroup) login.findViewById(R.id.activity_login)).getChildAt(3).performClick();
        assertEquals(login.getString(R.string.please_enter_password), dialogMessage());
        // Half a second of looper time gives any start or save a chance to happen before asserting
        // that none did.
        idle(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // An empty level means no user was stored.
        assertEquals("", User.getInstance(login).getAccountLevel());
    }

    @Test
    public void aWrongPasswordShowsTheServersDescAndStays() {
        LoginActivity login = login("admin", "wrong");
        // The snackbar of an earlier test may still be the current one until the login's answer replaces it.
        BooleanSupplier shown = () -> SnackbarManager.getCurrentSnackbar() != null && SnackbarManager.getCurrentSnackbar().isShowing()
                && texts(SnackbarManager.getCurrentSnackbar()).contains("Invalid username or password");
        waitFor(shown);
        assertTrue(shown.getAsBoolean());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The screen stays open for another try.
        assertFalse(login.isFinishing());
        assertEquals("", User.getInstance(login).getUsername());
    }

    @Test
    public void aGoodLoginStoresTheUserAndOpensMain() {
        LoginActivity login = login("tokyo", "tokyo123");
        assertEquals(MainActivity.class.getName(), nextOpened().getComponent().getClassName());
        assertTrue(login.isFinishing());
        User user = User.getInstance(login);
        // All six stored fields are joined with slashes so one assertion checks them together.
        assertEquals("tokyo/tokyo123/U4/trademission/TM01/TTC Tokyo", user.getUsername() + "/" + user.getPassword() + "/"
                + user.getAccountID() + "/" + user.getAccountLevel() + "/" + user.getTmcenterID() + "/" + user.getTmcenterName());
    }

    @Test
    public void storedCredentialsLogInAtStart() {
        User user = new User();
        user.setUsername("hosted", RuntimeEnvironment.getApplication());
        user.setPassword("hosted123", RuntimeEnvironment.getApplication());
        // The splash screen is opened only for the intent it starts; login is then opened with
        // that intent.
        open(SplashActivity.class, new Intent());
        LoginActivity login = open(LoginActivity.class, nextOpened());
        // No typing is needed: the stored username and password log in and open the main screen.
        assertEquals(MainActivity.class.getName(), nextOpened().getComponent().getClassName());
        assertEquals("hosted", User.getInstance(login).getAccountLevel());
    }
}
