package scales

/** One scale of a test result (key, title, position, lines, chart), as AppUtils names it. */
typealias ScaleItem = app.tests.scale.TestResultScale
