package app.tests.scale

/** How a scale's score moved since the previous result, as the history chart labels it. */
enum class ScaleTrend {
    Stable,
    Improved,
    Worsened,
    Increased,
    Decreased,
}
