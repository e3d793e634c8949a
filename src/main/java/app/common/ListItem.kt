package app.common

/**
 * Marks the models that a delegating list adapter shows; each ItemDelegate binds the items it
 * handles.
 */
interface ListItem
