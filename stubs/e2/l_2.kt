// Stands for androidx.media3.datasource.DataSourceInputStream.
package e2

typealias l_2 = androidx.media3.datasource.DataSourceInputStream
