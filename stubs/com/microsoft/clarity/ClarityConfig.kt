// Stand-in for com.microsoft.clarity.ClarityConfig of Microsoft Clarity's SDK (not served here): the project id only.
package com.microsoft.clarity

data class ClarityConfig(val projectId: String)
