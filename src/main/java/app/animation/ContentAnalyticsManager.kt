package app.animation

/**
 * Holds the animatable that the volume coroutines (app.playback.coroutines) animate; they cast it
 * to Animatable<Float, AnimationVector1D>.
 */
class ContentAnalyticsManager(val animatable: Any)
