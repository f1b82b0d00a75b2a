/*
 * Abstract base that holds the question and answer text views of a page item and a public Page
 * field. Subclasses decide, through setPage, how a new Page reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Page;

public abstract class PageItemBinding extends ViewDataBinding {

    public static final int viewIds = 0;

    public final AppCompatTextView answerText;
    public final AppCompatTextView questionText;
    /**
     * This is a plain field, read by PageBinding.executeBindings on each pass.
     */
    public Page page;

    public PageItemBinding(Object bindingComponent, View root, AppCompatTextView answerText, AppCompatTextView questionText) {
        // The 0 matches PageBinding.onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.answerText = answerText;
        this.questionText = questionText;
    }

    public abstract void setPage(Page page);
}
