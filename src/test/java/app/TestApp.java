package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import app.base.LoginManager;
import server.StandInServer;

/** The stand-in server on a free port, with the app pointed at it, and sign-in as a known user. */
public final class TestApp {
    public static final String DATA = "stubs/server/data.json";
    public static final StandInServer server;

    static {
        try {
            server = StandInServer.start(DATA, 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("api.url", server.url());
    }

    private TestApp() {
    }

    /** Stores the first user of the server's data as the app keeps a signed-in user. */
    public static void signIn() throws IOException {
        JsonObject user = JsonParser.parseString(Files.readString(Path.of(DATA))).getAsJsonObject()
                .getAsJsonArray("users").get(0).getAsJsonObject();
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginManager.PREFS, 0).edit()
                .putString("userId", user.get("id").getAsString()).putString("name", user.get("name").getAsString())
                .putString("phone", user.get("phone").getAsString()).putString("token", user.get("token").getAsString()).commit();
    }

    /** Runs the main looper until done holds, for answers that arrive from the server. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
