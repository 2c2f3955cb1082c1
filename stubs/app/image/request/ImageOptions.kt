// Stands for the library class coil3.request.Options.
package app.image.request

typealias ImageOptions = coil3.request.Options
