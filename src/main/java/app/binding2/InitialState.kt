package app.binding2

/**
 * What a series screen is set up with before its series has loaded (see
 * BaseSeriesViewModel.createInitialState).
 */
interface InitialState
