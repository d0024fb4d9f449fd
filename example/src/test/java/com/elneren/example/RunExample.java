/*
 * Gives the example a clock, since its ads load, show and close only on posted events that run
 * when the main looper is advanced.
 */
package com.elneren.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts ExampleActivity as Android would, lets the main looper run past the adapter's 800 ms
 * reward check, then destroys it. Not a test: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

    @Test
    public void run() {
        var game = Robolectric.buildActivity(ExampleActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // pause, stop and destroy follow Android's order, so onDestroy, and with it the adapter's
        // teardown, runs last.
        game.pause().stop().destroy();
    }
}
