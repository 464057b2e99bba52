package com.pritedor.android.ui

import app.habit.repository.ChildSelection
import com.pritedor.android.data.model.ChildProfile

/** True for the globally selected child. */
internal val ChildProfile.selected: Boolean
    get() = ChildSelection.selectedChild.value?.id == id
