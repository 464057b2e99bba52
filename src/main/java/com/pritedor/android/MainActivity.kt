package com.pritedor.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** The launcher activity; its content is the app's root. */
class MainActivity : ComponentActivity() {

    /** Set by MainActivityInjector the first time the context becomes available. */
    @JvmField
    var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppRoot() }
    }
}

/** The app's root composable. */
@Composable
fun AppRoot() {
}
