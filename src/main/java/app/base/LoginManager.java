/*
 * Reads and writes the signed-in user's fields in a private SharedPreferences file named by PREFS.
 * Each getter reads its key afresh and falls back to an empty string, so this object caches
 * nothing.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.UserModel;

/** The signed-in user, kept in the "login" preferences after sign-in. */
public class LoginManager {
    public static final String PREFS = "login";
    public final Context context;
    private final SharedPreferences prefs;

    public LoginManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * An empty id is what isNewUser tests, so a stored empty string counts the same as no user.
     */
    public String getUserId() {
        return prefs.getString("userId", "");
    }

    public String getUserName() {
        return prefs.getString("name", "");
    }

    public String getName() {
        return getUserName();
    }

    public void setName(String name) {
        prefs.edit().putString("name", name).apply();
    }

    public void setPhone(String phone) {
        prefs.edit().putString("phone", phone).apply();
    }

    public String getEmail() {
        return prefs.getString("email", "");
    }

    public String getPhoto() {
        return prefs.getString("photo", "");
    }

    public String getDeviceToken() {
        return prefs.getString("deviceToken", "");
    }

    public String getPhone() {
        return prefs.getString("phone", "");
    }

    /**
     * Built from three separate reads (id, the "name" key and phone); any missing key gives an
     * empty string in the model.
     */
    public UserModel getUserData() {
        return new UserModel(getUserId(), getUserName(), getPhone());
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public boolean isNewUser() {
        return getUserId().isEmpty();
    }

    /**
     * Clears every key in the "login" file, not just the token, so afterwards each getter returns
     * "" and isNewUser is true.
     */
    public void logout() {
        prefs.edit().clear().apply();
    }
}
