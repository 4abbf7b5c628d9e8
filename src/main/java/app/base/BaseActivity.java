package app.base;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

public class BaseActivity extends AppCompatActivity {
    public LoginManager loginManager;
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginManager = new LoginManager(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /** Shows fragment as this screen's content. */
    protected void showFragment(Fragment fragment) {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        show(R.id.fragment_container, fragment);
    }

    /** Shows fragment in container; a screen made again (turned) starts there again, over no fragment opened before. */
    protected void show(int container, Fragment fragment) {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commitNow();
    }

    /** Makes this screen a list, in a container that fragments opened over it replace. */
    protected RecyclerView showList() {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        container.addView(list);
        setContentView(container);
        return list;
    }

    /** Makes this screen a list above a container that fragment fills, and that fragments opened over it replace. */
    protected RecyclerView showListAbove(Fragment fragment) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        show(R.id.fragment_container, fragment);
        return list;
    }

    /** Makes this screen a list of the server's records, in the adapter that adapter makes of them. */
    protected <T> void showList(Call<ListResponse<T>> call, Function<List<T>, RecyclerView.Adapter<?>> adapter) {
        RecyclerView list = showList();
        ApiClient.enqueue(call, items -> list.setAdapter(adapter.apply(new ArrayList<>(items))), () -> { });
    }

    /** Makes this screen a text with a button under it, and returns the text. */
    protected TextView showAction(String button, View.OnClickListener onClick) {
        setContentView(R.layout.activity_action);
        Button action = findViewById(R.id.action_button);
        action.setText(button);
        action.setOnClickListener(onClick);
        return findViewById(R.id.list_text);
    }

    /** Shows a bottom sheet of one line; a tap on it runs what onTap makes for the sheet. */
    public BottomSheetDialog showSheet(CharSequence line, Function<BottomSheetDialog, View.OnClickListener> onTap) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        TextView text = new TextView(this);
        text.setId(R.id.list_text);
        text.setText(line);
        text.setPadding(48, 48, 48, 48);
        text.setOnClickListener(onTap.apply(sheet));
        sheet.setContentView(text);
        sheet.show();
        return sheet;
    }

    /** Makes this screen a list of adapter's rows that pulling down reloads through onRefresh. */
    protected SwipeRefreshLayout showRefreshList(RecyclerView.Adapter<?> adapter, SwipeRefreshLayout.OnRefreshListener onRefresh) {
        RecyclerView list = showList();
        list.setAdapter(adapter);
        FrameLayout container = (FrameLayout) list.getParent();
        container.removeView(list);
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.addView(list);
        container.addView(refreshLayout);
        refreshLayout.setOnRefreshListener(onRefresh);
        return refreshLayout;
    }

    /** Adds a button that opens a call-back request form; its submit runs what submit makes for the phone field. */
    protected Dialog addCallbackForm(Function<EditText, View.OnClickListener> submit) {
        Dialog form = new Dialog(this);
        form.setContentView(R.layout.dialog_request_demo);
        form.findViewById(R.id.submit_request).setOnClickListener(submit.apply(form.findViewById(R.id.number)));
        form.findViewById(R.id.cancel_request).setOnClickListener(v -> form.dismiss());
        Button request = new Button(this);
        request.setId(R.id.request_callback);
        request.setText(R.string.request_callback);
        request.setOnClickListener(v -> form.show());
        ((ViewGroup) findViewById(R.id.fragment_container)).addView(request,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return form;
    }

    /** Shows a dialog of the server's records, in the adapter that adapter makes of them for the dialog. */
    public <T> void showListDialog(Call<ListResponse<T>> call, BiFunction<Dialog, List<T>, RecyclerView.Adapter<?>> adapter) {
        Dialog dialog = new Dialog(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        dialog.setContentView(list);
        ApiClient.enqueue(call, items -> list.setAdapter(adapter.apply(dialog, items)), () -> { });
        dialog.show();
    }

    /** A dialog that shows one message. */
    public Dialog messageDialog(CharSequence message) {
        Dialog dialog = new Dialog(this);
        TextView text = new TextView(this);
        text.setId(R.id.list_text);
        text.setText(message);
        text.setPadding(48, 48, 48, 48);
        dialog.setContentView(text);
        return dialog;
    }

    /** Shows a line for each record of a list from the server; onFailure runs when it can't be had. */
    public <T> void showLines(Call<ListResponse<T>> call, TextView view, Function<T, String> line, Runnable onFailure) {
        ApiClient.enqueue(call, list -> {
            StringBuilder text = new StringBuilder();
            for (T item : list) {
                text.append(line.apply(item)).append('\n');
            }
            view.setText(text);
        }, onFailure);
    }
}
