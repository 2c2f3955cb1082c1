package com.cyvonix.app.ui.helpers

// The name screens of this package use for a drawable shown as an image.

typealias AssetRef = app.resources.AssetRef
