/*
 * Wraps the journaling HTTP endpoints as suspend functions that return ApiResult instead of
 * throwing. These cover audio and text analysis, analysis detail and list, free preview, prompt
 * teasers, and trend fetch and generation. Each method sends one request through the shared client
 * and decodes a 2xx body into its DTO. Any other status goes through a fixed ladder of 401, 403,
 * 402, 404, 5xx and then the rest, each mapped to a Failure subtype. Most methods also push UI
 * events onto channel.events for some failures; fetchPromptTeasers and fetchFreePreview never do.
 * Exceptions other than cancellation become ConnectionError or NetworkError, and no call order
 * between methods is required.
 */
package journaling.remote

import com.cyvonix.app.core.network.Paginated
import com.cyvonix.app.features.journaling.data.dto.AnalysisListItemDto
import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto
import com.cyvonix.app.features.journaling.data.dto.AnalysisTextRequest
import com.cyvonix.app.features.journaling.data.dto.JournalTrendAnalysisDto
import com.cyvonix.app.features.journaling.data.dto.JournalTrendDto
import com.cyvonix.app.features.journaling.data.dto.JournalTrendGenerateRequest
import com.cyvonix.app.features.journaling.data.dto.JournalingFreePreviewDto
import com.cyvonix.app.features.journaling.data.dto.JournalingPromptTeasersDto
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import app.audio.ByteHolder
import app.auth2.ApiError
import app.auth2.ApiResult
import app.auth2.ConnectionError
import app.auth2.ErrorMessage
import app.auth2.Failure
import app.auth2.NetworkError
import app.auth2.NotFound
import app.auth2.PackageRequired
import app.auth2.RequestError
import app.auth2.ServerError
import app.auth2.Success
import java.io.IOException
import java.util.concurrent.CancellationException
import io.ktor.client.plugins.ResponseException

/**
 * Holds no mutable fields of its own. Every method reads only its arguments, the client and
 * channel.events, so results depend on nothing left over from earlier calls.
 */
class JournalingRemoteSource(
	private val client: HttpClient,
	private val channel: FlowHolder,
) {
	/**
	 * Posts the recorded audio as multipart form data and returns the parsed analysis. The 2xx
	 * decoding and the status-to-Failure mapping below are repeated almost verbatim in every
	 * method except the two preview fetches, so a change to the ladder usually has to be copied
	 * into each of them.
	 */
	suspend fun uploadAudio(
		audio: ByteHolder,
		packageDayItem: Int?,
	): ApiResult<AnalysisResultDto> {
		return try {
			val response = client.post {
				url("analysis/audio/")

				// The parts are collected in a list and spread with * into formData's vararg,
				// because the package field may or may not be present.
				setBody(
					MultiPartFormDataContent(
						formData(
							*arrayListOf<FormPart<*>>().also { parts ->
								if (packageDayItem != null) {
									parts.add(FormPart("package_day_item", packageDayItem.toString()))
								}
								// The raw bytes go out with their own part headers. The server
								// therefore receives an audio/mp4 file named journal.m4a, whatever
								// the bytes actually contain.
								parts.add(
									FormPart(
										key = "audio_file",
										value = audio.bytes,
										headers = Headers.build {
											append("Content-Type", "audio/mp4")
											append("Content-Disposition", "filename=\"journal.m4a\"")
										},
									),
								)
							}.toTypedArray(),
						),
					),
				)
			}

			// isSuccess accepts 200 through 299. A 2xx body that fails to decode is reported as
			// NetworkError carrying the exception message, not as ConnectionError.
			if (response.status.isSuccess()) {
				try {
					Success(response.body<AnalysisResultDto>())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					Failure(NetworkError(e.message))
				}
			} else {
				when (response.status) {
					// A 401 returns the parsed message to the caller without emitting any event.
					HttpStatusCode.Unauthorized -> Failure(ErrorMessage(response.parseErrorMessage()))

					HttpStatusCode.Forbidden -> {
						// The package gate is only opened for GET requests
						if (response.request.method == HttpMethod.Get) {
							// When no package can be parsed, NullMarker is emitted instead, so
							// subscribers still receive a signal for the 403.
							channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
						}
						Failure(PackageRequired)
					}

					// A 402 is turned into whatever rate-limit error parseRateLimitInfo builds.
					HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
					HttpStatusCode.NotFound -> Failure(NotFound)
					else -> {
						// Only 5xx statuses carry their code, e.g. 503 becomes ServerError(503).
						// Other unlisted statuses, such as 400 or 409, fall through to the message
						// handling below.
						if (response.status.value >= 500) {
							Failure(ServerError(response.status.value))
						} else {
							val errorMsg = response.parseErrorMessage()
							// Daily-limit details are parsed only for 400.
							val limitError = if (response.status == HttpStatusCode.BadRequest) {
								response.parseDailyLimitError()
							} else {
								null
							}

							// The daily-limit event takes priority over the toast, so at most one
							// event is emitted per failure. With both values null, nothing is
							// emitted and RequestError(null) is still returned.
							if (limitError != null) {
								channel.events.tryEmit(limitError)
							} else if (errorMsg != null) {
								channel.events.tryEmit(Toast(errorMsg, true))
							}
							// The same RequestError is returned whether or not an event was
							// emitted, so callers cannot tell from the result alone whether the
							// user was already notified.
							Failure(RequestError(errorMsg))
						}
					}
				}
			}
		} catch (e: CancellationException) {
			// This catch must stay ahead of the Exception catch; otherwise cancellation during the
			// request itself would be turned into a NetworkError.
			throw e
		} catch (e: ResponseException) {
			Failure(ConnectionError)
		} catch (e: IOException) {
			// Both ResponseException and IOException are reported as ConnectionError.
			Failure(ConnectionError)
		} catch (e: Exception) {
			// Any other exception keeps only its message, which may be null.
			Failure(NetworkError(e.message))
		}
	}

	/**
	 * Sends journal text for analysis as a JSON POST. The response handling and error mapping are
	 * the same as in uploadAudio.
	 */
	suspend fun analyzeText(
		text: String,
		packageDayItem: Int?,
	): ApiResult<AnalysisResultDto> {
		return try {
			val response = client.post("analysis/text/") {
				// Declaring JSON makes the request object go out as a JSON body instead of form
				// data.
				contentType(ContentType.Application.Json)
				// The arguments are positional: the text first, then the package day item.
				setBody(AnalysisTextRequest(text, packageDayItem))
			}

			if (response.status.isSuccess()) {
				try {
					Success(response.body<AnalysisResultDto>())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					Failure(NetworkError(e.message))
				}
			} else {
				// Status handling matches uploadAudio branch for branch, including the events
				// emitted for 400-range statuses.
				when (response.status) {
					HttpStatusCode.Unauthorized -> Failure(ErrorMessage(response.parseErrorMessage()))

					HttpStatusCode.Forbidden -> {
						if (response.request.method == HttpMethod.Get) {
							channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
						}
						Failure(PackageRequired)
					}

					HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
					HttpStatusCode.NotFound -> Failure(NotFound)
					else -> {
						if (response.status.value >= 500) {
							Failure(ServerError(response.status.value))
						} else {
							val errorMsg = response.parseErrorMessage()
							val limitError = if (response.status == HttpStatusCode.BadRequest) {
								response.parseDailyLimitError()
							} else {
								null
							}

							if (limitError != null) {
								channel.events.tryEmit(limitError)
							} else if (errorMsg != null) {
								channel.events.tryEmit(Toast(errorMsg, true))
							}
							Failure(RequestError(errorMsg))
						}
					}
				}
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: ResponseException) {
			Failure(ConnectionError)
		} catch (e: IOException) {
			Failure(ConnectionError)
		} catch (e: Exception) {
			Failure(NetworkError(e.message))
		}
	}

	/**
	 * On this endpoint errors emit nothing on channel.events: 403 returns PackageRequired without
	 * a package event, and other 4xx statuses produce no toast.
	 */
	suspend fun fetchPromptTeasers(): ApiResult<JournalingPromptTeasersDto> {
		return try {
			// A plain GET with no parameters. The relative path is resolved by the client like
			// every other call here.
			val response = client.get {
				url("packages/journaling-prompts/")
			}

			if (response.status.isSuccess()) {
				try {
					// A success body is decoded straight into the teaser DTO, and a decode failure
					// becomes NetworkError as in the other methods.
					Success(response.body<JournalingPromptTeasersDto>())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					Failure(NetworkError(e.message))
				}
			} else {
				when (response.status) {
					HttpStatusCode.Unauthorized -> Failure(ErrorMessage(response.parseErrorMessage()))
					// No exclusive-package parsing happens here, unlike the other 403 branches.
					HttpStatusCode.Forbidden -> Failure(PackageRequired)
					HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
					HttpStatusCode.NotFound -> Failure(NotFound)
					else -> {
						if (response.status.value >= 500) {
							Failure(ServerError(response.status.value))
						} else {
							val errorMsg = response.parseErrorMessage()
							if (response.status == HttpStatusCode.BadRequest) {
								response.parseDailyLimitError()
							}
							Failure(RequestError(errorMsg))
						}
					}
				}
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: ResponseException) {
			Failure(ConnectionError)
		} catch (e: IOException) {
			Failure(ConnectionError)
		} catch (e: Exception) {
			Failure(NetworkError(e.message))
		}
	}


	/**
	 * Loads one analysis by id, passing the id as a query parameter. For example, 42 produces a
	 * request to analysis/detail/?analysis_id=42.
	 */
	suspend fun fetchAnalysisDetail(
		analysisId: Int,
	): ApiResult<AnalysisResultDto> {
		return try {
			val response = client.get {
				url("analysis/detail/")
				parameter("analysis_id", analysisId)
			}
			if (response.status.isSuccess()) {
				try {
					Success(response.body<AnalysisResultDto>())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					Failure(NetworkError(e.message))
				}
			} else {
				when (response.status) {
					HttpStatusCode.Unauthorized -> Failure(ErrorMessage(response.parseErrorMessage()))
					HttpStatusCode.Forbidden -> {
						if (response.request.method == HttpMethod.Get) {
							// Like every other method that emits here, a null parse result falls
							// back to NullMarker rather than emitting nothing.
							channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
						}
						Failure(PackageRequired)
					}

					HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
					HttpStatusCode.NotFound -> Failure(NotFound)
					else -> {
						if (response.status.value >= 500) {
							Failure(ServerError(response.status.value))
						} else {
							val errorMsg = response.parseErrorMessage()
							val limitError = if (response.status == HttpStatusCode.BadRequest) {
								response.parseDailyLimitError()
							} else {
								null
							}

							if (limitError != null) {
								channel.events.tryEmit(limitError)
							} else if (errorMsg != null) {
								channel.events.tryEmit(Toast(errorMsg, true))
							}
							Failure(RequestError(errorMsg))
						}
					}
				}
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: ResponseException) {
			Failure(ConnectionError)
		} catch (e: IOException) {
			Failure(ConnectionError)
		} catch (e: Exception) {
			Failure(NetworkError(e.message))
		}
	}

	/**
	 * Fetches the free preview without arguments. Like fetchPromptTeasers, it emits no event on
	 * any error status, so the caller alone decides what the user sees.
	 */
	suspend fun fetchFreePreview(): ApiResult<JournalingFreePreviewDto> {
		return try {
			val response = client.get {
				url("analysis/free-preview/")
			}
			if (response.status.isSuccess()) {
				try {
					Success(response.body<JournalingFreePreviewDto>())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					Failure(NetworkError(e.message))
				}
			} else {
				when (response.status) {
					HttpStatusCode.Unauthorized -> Failure(ErrorMessage(response.parseErrorMessage()))
					// The 403 branch goes straight to PackageRequired with no package lookup.
					HttpStatusCode.Forbidden -> Failure(PackageRequired)
					HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
					HttpStatusCode.NotFound -> Failure(NotFound)
					else -> {
						if (response.status.value >= 500) {
							Failure(ServerError(response.status.value))
						} else {
							val errorMsg = response.parseErrorMessage()
							if (response.status == HttpStatusCode.BadRequest) {
								response.parseDailyLimitError()
							}
							Failure(RequestError(errorMsg))
						}
					}
				}
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: ResponseException) {
			Failure(ConnectionError)
		} catch (e: IOException) {
			Failure(ConnectionError)
		} catch (e: Exception) {
			Failure(NetworkError(e.message))
		}
	}

	/**
	 * Asks the server to build a trend analysis over periodDays. The period goes in a JSON body,
	 * so 30 is sent as a JSON object holding 30.
	 */
	suspend fun generateTrend(periodDays: Int): ApiResult<JournalTrendAnalysisDto> {
		return try {
			val response = client.post("analysis/trend/generate/") {
				contentType(ContentType.Application.Json)
				// JournalTrendGenerateRequest carries only the period, so this call sends no other
				// options.
				setBody(JournalTrendGenerateRequest(periodDays))
			}

			if (response.status.isSuccess()) {
				try {
					Success(response.body<JournalTrendAnalysisDto>())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					Failure(NetworkError(e.message))
				}
			} else {
				when (response.status) {
					HttpStatusCode.Unauthorized -> Failure(ErrorMessage(response.parseErrorMessage()))
					HttpStatusCode.Forbidden -> {
						if (response.request.method == HttpMethod.Get) {
							channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
						}
						Failure(PackageRequired)
					}

					HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
					HttpStatusCode.NotFound -> Failure(NotFound)
					else -> {
						if (response.status.value >= 500) {
							Failure(ServerError(response.status.value))
						} else {
							val errorMsg = response.parseErrorMessage()
							val limitError = if (response.status == HttpStatusCode.BadRequest) {
								response.parseDailyLimitError()
							} else {
								null
							}

							if (limitError != null) {
								channel.events.tryEmit(limitError)
							} else if (errorMsg != null) {
								channel.events.tryEmit(Toast(errorMsg, true))
							}
							Failure(RequestError(errorMsg))
						}
					}
				}
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: ResponseException) {
			Failure(ConnectionError)
		} catch (e: IOException) {
			Failure(ConnectionError)
		} catch (e: Exception) {
			Failure(NetworkError(e.message))
		}
	}

	/**
	 * Loads one page of the analysis list. A null path requests the default list endpoint, while a
	 * non-null path replaces that endpoint entirely.
	 */
	suspend fun fetchAnalysisList(
		path: String?,
	): ApiResult<Paginated<AnalysisListItemDto>> {
		return try {
			val response = client.get {
				// A non-null path is used verbatim, so any query parameters it needs must already
				// be part of the string.
				if (path != null) url(path) else url("analysis/list/")
			}
			if (response.status.isSuccess()) {
				try {
					// The element type is given explicitly so the Paginated wrapper is decoded
					// with AnalysisListItemDto items.
					Success(response.body<Paginated<AnalysisListItemDto>>())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					Failure(NetworkError(e.message))
				}
			} else {
				when (response.status) {
					HttpStatusCode.Unauthorized -> Failure(ErrorMessage(response.parseErrorMessage()))
					HttpStatusCode.Forbidden -> {
						if (response.request.method == HttpMethod.Get) {
							channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
						}
						Failure(PackageRequired)
					}

					HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
					HttpStatusCode.NotFound -> Failure(NotFound)
					else -> {
						if (response.status.value >= 500) {
							Failure(ServerError(response.status.value))
						} else {
							val errorMsg = response.parseErrorMessage()
							val limitError = if (response.status == HttpStatusCode.BadRequest) {
								response.parseDailyLimitError()
							} else {
								null
							}

							if (limitError != null) {
								channel.events.tryEmit(limitError)
							} else if (errorMsg != null) {
								channel.events.tryEmit(Toast(errorMsg, true))
							}
							Failure(RequestError(errorMsg))
						}
					}
				}
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: ResponseException) {
			Failure(ConnectionError)
		} catch (e: IOException) {
			Failure(ConnectionError)
		} catch (e: Exception) {
			Failure(NetworkError(e.message))
		}
	}

	/**
	 * Reads an existing trend for a period by GET with a query parameter. For example, 7 produces
	 * analysis/trend/?period_days=7. This differs from generateTrend, which posts the period in a
	 * JSON body.
	 */
	suspend fun fetchTrend(
		periodDays: Int,
	): ApiResult<JournalTrendDto> {
		return try {
			val response = client.get {
				url("analysis/trend/")
				parameter("period_days", periodDays)
			}
			if (response.status.isSuccess()) {
				try {
					// The result type here is JournalTrendDto, not the JournalTrendAnalysisDto
					// returned by generateTrend, so the two trend calls decode different shapes.
					Success(response.body<JournalTrendDto>())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					Failure(NetworkError(e.message))
				}
			} else {
				when (response.status) {
					HttpStatusCode.Unauthorized -> Failure(ErrorMessage(response.parseErrorMessage()))
					HttpStatusCode.Forbidden -> {
						if (response.request.method == HttpMethod.Get) {
							channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
						}
						Failure(PackageRequired)
					}

					HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
					// 404 maps to NotFound without parsing any message or emitting any event, as
					// it does in every method.
					HttpStatusCode.NotFound -> Failure(NotFound)
					else -> {
						if (response.status.value >= 500) {
							Failure(ServerError(response.status.value))
						} else {
							val errorMsg = response.parseErrorMessage()
							val limitError = if (response.status == HttpStatusCode.BadRequest) {
								response.parseDailyLimitError()
							} else {
								null
							}

							if (limitError != null) {
								channel.events.tryEmit(limitError)
							} else if (errorMsg != null) {
								channel.events.tryEmit(Toast(errorMsg, true))
							}
							Failure(RequestError(errorMsg))
						}
					}
				}
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: ResponseException) {
			Failure(ConnectionError)
		} catch (e: IOException) {
			Failure(ConnectionError)
		} catch (e: Exception) {
			// As in every method, the last catch makes sure no ordinary exception escapes, so
			// callers only have to handle the returned ApiResult.
			Failure(NetworkError(e.message))
		}
	}
}
