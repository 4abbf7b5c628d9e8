package app;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wsmmyu.njreri.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import app.base.LoginManager;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        JsonObject user = firstUser();
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginManager.PREFS, 0).edit()
                .putString("userId", user.get("id").getAsString()).putString("name", user.get("name").getAsString())
                .putString("phone", user.get("phone").getAsString()).putString("token", user.get("token").getAsString()).commit();
    }

    private static JsonObject firstUser() throws IOException {
        return JsonParser.parseString(Files.readString(Path.of(DATA))).getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Adds a record of the given fields to the server's list at path, as a signed-in client posts it. */
    public static void post(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", firstUser().get("token").getAsString());
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
    }

    /** The list of a screen that shows one, or a page that holds one (BaseActivity.showList, showFragment). */
    public static RecyclerView list(Activity screen) {
        return list(((ViewGroup) screen.findViewById(R.id.fragment_container)).getChildAt(0));
    }

    /** The list of the page at position of a screen's tabs, once that page is shown. */
    public static RecyclerView page(Activity screen, int position) throws InterruptedException {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter().getCount() > position);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(((Fragment) pager.getAdapter().instantiateItem(pager, position)).requireView());
    }

    /** The list a screen's view is, or holds under its pull-to-refresh layout. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; ; i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
    }

    /** Pulls a pull-to-refresh layout down as a user would: the listener its screen registered runs. */
    public static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The row at position of a list once it is there, laid out as on a screen. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The course with one field set otherwise, as the server would send it. */
    public static CourseModel copy(CourseModel course, String field, String value) {
        JsonObject json = new Gson().toJsonTree(course).getAsJsonObject();
        json.addProperty(field, value);
        return new Gson().fromJson(json, CourseModel.class);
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
