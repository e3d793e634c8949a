package app.norrilor.android.feature.smallgroup
