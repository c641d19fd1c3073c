package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of a facebook_share offer action; the app reads nothing from its body.
 */
class KangarooPostFbShareResponse
