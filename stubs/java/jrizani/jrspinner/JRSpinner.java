package jrizani.jrspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stands in for jrizani's JRSpinner (not served): a read-only text field that opens a list to pick
 * one item from, shows the picked item and tells the listener its position. Only the members the
 * app uses are kept; the list opens in a plain AlertDialog titled with the field's hint.
 */
public class JRSpinner extends AppCompatEditText {

    /** Told the position of the item picked from the list. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private String[] items = new String[0];
    private OnItemClickListener onItemClickListener;

    public JRSpinner(Context context) {
        this(context, null);
    }

    public JRSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public JRSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Typing is off: the text only ever comes from the list.
        setFocusable(false);
        setCursorVisible(false);
        setKeyListener(null);
        setClickable(true);
        setOnClickListener(new OpenList());
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private final class OpenList implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CharSequence title = getHint();
            new AlertDialog.Builder(getContext())
                    .setTitle(title)
                    .setItems(items, (dialog, which) -> {
                        setText(items[which]);
                        setError(null);
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(which);
                        }
                    })
                    .show();
        }
    }
}
