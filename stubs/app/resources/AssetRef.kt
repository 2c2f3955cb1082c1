// Stands for the library class org.jetbrains.compose.resources.DrawableResource.
package app.resources

typealias AssetRef = org.jetbrains.compose.resources.DrawableResource
