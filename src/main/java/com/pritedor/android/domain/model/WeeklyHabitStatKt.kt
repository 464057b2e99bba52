package com.pritedor.android.domain.model
