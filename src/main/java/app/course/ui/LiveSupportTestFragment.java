/*
 * Inflates fragment_live_support_test, binds its write_layout, and keeps both in the public
 * TestQuizBinding. It then wires FragmentClickListener mode 1 to the write layout, 0 to
 * ask_support and 2 to chat_support.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wsmmyu.njreri.R;

import app.ui.binding.TestQuizBinding;
import app.ui.binding.WriteButtonBinding;

/** Help with a test: ask to write to support, or chat with support. */
public class LiveSupportTestFragment extends Fragment {
    public TestQuizBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live_support_test, container, false);
        WriteButtonBinding write = WriteButtonBinding.bind(root.findViewById(R.id.write_layout));
        // Assigned before any listener is set, so a click handler reading binding finds it filled.
        binding = new TestQuizBinding(root, write);
        write.getRoot().setOnClickListener(new FragmentClickListener(this, 1));
        root.findViewById(R.id.ask_support).setOnClickListener(new FragmentClickListener(this, 0));
        root.findViewById(R.id.chat_support).setOnClickListener(new FragmentClickListener(this, 2));
        return root;
    }
}
