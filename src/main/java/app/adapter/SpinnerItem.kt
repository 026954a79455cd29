package app.adapter

/**
 * One row of a GenericSpinnerAdapter: the value it stands for and the text it shows.
 */
class SpinnerItem<T>(val value: T, val label: String)
