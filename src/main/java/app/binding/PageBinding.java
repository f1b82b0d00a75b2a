package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;
import bindingadapters.TextBindingAdapter;
import bindingtags.BindingTagKeys;
import com.fendator.data.model.Page;

/**
 * Shows a Page as a question and answer: title into fAQOQuestionTitle and description into
 * fAQAnswerTitle.
 */
public final class PageBinding extends PageItemBinding {

    // 0x1: page set, 0x2: initial bind
    public long dirtyFlags = -1L;

    public PageBinding(View root, androidx.databinding.f_2 bindingComponent) {
        // The 3 matches the objs slots 0 to 2 read below. No id map is passed.
        this(root, bindingComponent, ViewDataBinding.p(root, 3, null));
    }

    private PageBinding(View root, androidx.databinding.f_2 bindingComponent, Object[] objs) {
        super(bindingComponent, root, (AppCompatTextView) objs[2], (AppCompatTextView) objs[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        constraintLayout.setTag(null);
        this.fAQAnswerTitle.setTag(null);
        this.fAQOQuestionTitle.setTag(null);
        root.setTag(BindingTagKeys.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field value with only the initial-bind bit, which the 0x3 mask in g
            // includes.
            dirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final void g() {
        long dirtyFlagsMirror;
        synchronized (this) {
            dirtyFlagsMirror = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = null;
        String description = null;
        Page data = page;

        // 0x3 is page set plus initial bind. With no page, both texts are set to null.
        if ((dirtyFlagsMirror & 0x3L) != 0) {
            if (data != null) {
                title = data.getTitle();
                description = data.getDescription();
            }
        }

        if ((dirtyFlagsMirror & 0x3L) != 0) {
            TextBindingAdapter.setText(this.fAQAnswerTitle, description);
            TextBindingAdapter.setText(this.fAQOQuestionTitle, title);
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        if (1 == variableId) {
            // The variable must be a Page at runtime, or the cast throws ClassCastException.
            setPage((Page) (Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPage(Page Page) {
        this.page = Page;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        e(1);
        s();
    }

    @Override
    public final boolean q(int localFieldId, int observableId, Object observable) {
        // No observable fields are tracked, so only setPage marks this binding dirty.
        return false;
    }
}
