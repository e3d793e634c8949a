package app.profile2

import app.menu.toResource

suspend fun AccountInfoViewModel.loadStatus() {
	// A null userId is sent as -1 rather than skipping the fetch.
	mutableStatus.value = userRepository.fetchAccountInfo(userId ?: -1)
		.toResource()
}
