package app.common

/** Marks a model that a delegating list adapter can show as one row. */
interface ListItem
