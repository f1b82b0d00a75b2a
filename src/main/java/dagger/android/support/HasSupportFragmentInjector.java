/*
 * Declares the single accessor through which a host hands out its Fragment injector.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * A host of the injector for its fragments. dagger-android-support 2.24 and later (the 2.28.3 on
 * the class path) dropped this interface for HasAndroidInjector; Home and BaseFragment still use
 * it, so it is kept here with its 2.23 shape.
 */
public interface HasSupportFragmentInjector {

    /**
     * Implementers return the injector that fills in the members of the Fragments they host.
     */
    AndroidInjector<Fragment> supportFragmentInjector();
}
