// Stands for the library class androidx.media3.datasource.DataSourceBitmapLoader.
package app.images

typealias BitmapLoader = androidx.media3.datasource.DataSourceBitmapLoader
