/*
 * A Factory whose providers mean different things per kind. For kind 0 they are a context and a
 * file name; for the rest they are a base repository and an unused second provider. Every get()
 * builds a new object.
 */
package local;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Kind 0 builds the preferences from the context and the file name. The other kinds build a view
 * model from the base repository alone (the second provider, the schedulers, is not used):
 * 1 branch details, 2 about us, 3 terms, 4 privacy, 5 contact us.
 */
public final class TwoDependencyFactory implements Factory {

    public final Provider first;
    public final Provider second;
    public final int kind;

    public TwoDependencyFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Checked before the cast below, because for kind 0 the first provider yields a Context,
        // not a repository.
        if (kind == 0) {
            return new AppPreferences((Context) first.get(), (String) second.get());
        }
        app.auth.BaseViewModel base = (app.auth.BaseViewModel) first.get();
        switch (kind) {
            case 1:
                return new branchdetails.BranchViewModel(base);
            case 2:
                return new app.content.ContentViewModel(base);
            case 3:
                return new terms.TermsViewModel(base);
            case 4:
                return new privacy.PrivacyViewModel(base);
            // Any kind other than 0 to 4 builds the contact view model.
            default:
                return new app.contact.ContactViewModel(base);
        }
    }
}
