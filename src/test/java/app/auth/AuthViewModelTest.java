/*
 * Builds a real Retrofit ApiService against a Backend started for each test and wires it into an
 * AuthViewModel. The test drives the login request through the same Rx chain the login form uses.
 * The helper next() pumps the Robolectric main looper until a LiveData holds a new Event, so each
 * assertion reads the answer to the call just made. tearDown stops the backend after every test.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.config.DefaultSchedulerProvider;
import app.config.SchedulerProvider;
import app.lifecycle.event.Event;
import backend.Backend;

import com.fendator.data.model.Auth;
import com.fendator.data.model.Nationality;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import local.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import remote.ApiService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the auth repository's requests against the stand-in backend: answers and HTTP errors both
 * reach the LiveData, parsed, on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthViewModelTest {

    private Backend backend;
    private AuthViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and baseUrl() is read back, so the test does not depend on a fixed
        // port.
        backend = Backend.start(0);
        ApiService api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        // A fresh AppPreferences under its own name, built on the Robolectric application context.
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication(), "test");
        // Real schedulers are used, so answers arrive asynchronously and next() has to wait for
        // them.
        viewModel = new AuthViewModel(api, preferences, new Gson(), new DefaultSchedulerProvider());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loginAndNationalitiesReachTheLiveDataParsedWithHttpStatusOnErrors() throws Exception {
        // A wrong password comes first: its 422 error body is still parsed into an ObjectResponse
        // with a code and per-field errors, and no session is stored.
        login("sara@example.com", "wrong-password");
        ObjectResponse<Auth<User>> failed = next(viewModel.authResult);
        assertFalse(failed.isStatus());
        assertEquals(422, failed.getCode());
        assertNotNull(failed.getErrors().getEmail().get(0));
        assertFalse(viewModel.isLoggedIn());

        // The second login uses the same view model, so it also shows the failed attempt left
        // nothing that blocks success.
        login("sara@example.com", "secret123");
        ObjectResponse<Auth<User>> loggedIn = next(viewModel.authResult);
        assertTrue(loggedIn.isStatus());
        assertNotNull(loggedIn.getData().getToken());
        assertEquals("Sara Ahmed", loggedIn.getData().getUser().getName());
        assertTrue(viewModel.isLoggedIn());
        assertEquals("Sara Ahmed", viewModel.getUserName());
        assertEquals("0500000001", viewModel.getPhone());

        // No chain is built here, because loadNationalities starts its own request.
        viewModel.loadNationalities();
        List<Nationality> nationalities = next(viewModel.nationalityResult).getData();
        assertFalse(nationalities.isEmpty());
        assertNotNull(nationalities.get(0).getTitle());
        // Once the last call has finished, loading has gone back to false.
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
    }

    /** The login chain as the login form builds it, with the AuthCallback kinds 0, 1 and 2. */
    private void login(String email, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        // fcm is the text "null", not a Java null, which is the value a missing token preference
        // reads as in the messaging test.
        params.put("fcm", "null");
        SchedulerProvider schedulers = viewModel.schedulers;
        // Work runs on io and results on ui; doFinally runs after either success or error. Adding
        // the chain to disposables lets the view model cancel it.
        viewModel.disposables.add(viewModel.repository.login(params)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(new AuthCallback(viewModel, 0))
                .doFinally(new AuthCallback(viewModel, 1))
                .subscribe(new AuthCallback(viewModel, 1), new AuthCallback(viewModel, 2)));
    }

    /** Runs the main looper until the LiveData holds a new event, and returns its content. */
    private static <T> T next(MutableLiveData<Event<T>> live) throws InterruptedException {
        // Events are compared by reference: each answer posts a new Event, so a changed reference
        // means a new answer even when the content is equal.
        Event<T> before = live.getValue();
        // The loop stops after at most 500 rounds of about 10 ms, roughly five seconds.
        for (int i = 0; i < 500 && live.getValue() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If no answer arrived in time, the test fails with this message instead of reading a
        // stale value.
        assertTrue("no answer reached the LiveData", live.getValue() != before);
        return live.getValue().content;
    }
}
