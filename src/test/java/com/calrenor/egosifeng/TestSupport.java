package com.calrenor.egosifeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import com.calrenor.egosifeng.activity.HomeActivity;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in in-process (once per test sandbox) and points RetrofitBuilder at it.
 */
public final class TestSupport {
    private static BackendServer backend;
    private static int users;

    private TestSupport() {
    }

    public static synchronized void startBackend() throws IOException {
        if (backend == null) {
            // the shipped settings with 2-second contests, so tests that wait for a contest's end stay short
            Path data = Files.createTempFile("backend", ".json");
            Files.writeString(data, Files.readString(Paths.get("stubs/backend/backend.json"))
                    .replaceFirst("\"contest_seconds\": \\d+", "\"contest_seconds\": 2"));
            System.setProperty("backend.data", data.toString());
            backend = BackendServer.start(0);
        }
        System.setProperty("egosifeng.base_url", backend.baseUrl());
    }

    /**
     * Runs the main looper until done holds; retrofit callbacks arrive from OkHttp's threads.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
        } while (!done.getAsBoolean());
    }

    /**
     * Signs a new user up with the backend, logs it in as LoginActivity does and opens Home, which
     * caches api/details for the other screens.
     */
    public static WithdrawHistoryRoot.User login() throws IOException {
        startBackend();
        String name = "user" + (++users) + "x" + System.nanoTime();
        WithdrawHistoryRoot.User user = RetrofitBuilder.create().uploadUser("Test", name + "@mail.test", "User", name,
                String.valueOf(System.nanoTime()), "", "US", "").execute().body().getUser();
        Context context = RuntimeEnvironment.getApplication();
        new SessionManager(context).saveUser(user);
        new SessionManager(context).saveBooleanValue("islogin", true);
        Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            await(() -> !new SessionManager(context).getStringValue("howmanycoins").isEmpty());
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return user;
    }

    /**
     * Taps the own video ad's volume button twice: muted with the volume-down icon, then sound back
     * with the volume-off icon.
     */
    public static void toggleVolume(ImageView button, MediaPlayer player) {
        button.performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0);
        assertEquals(R.drawable.ic_round_volume_down_24, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0);
        assertEquals(R.drawable.ic_round_volume_off_24, shadowOf(button.getDrawable()).getCreatedFromResId());
    }
}
