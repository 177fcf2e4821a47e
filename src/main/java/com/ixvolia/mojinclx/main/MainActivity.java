package com.ixvolia.mojinclx.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The App module's main screen, opened by SplashActivity only when no Draw module is registered.
 */
public final class MainActivity extends AppCompatActivity {
}
