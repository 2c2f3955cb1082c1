// Stands for the library class coil3.fetch.SourceFetchResult.
package app.image.fetch

typealias DecodeRequest = coil3.fetch.SourceFetchResult
