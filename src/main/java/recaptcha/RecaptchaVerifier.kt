package recaptcha

import logging.Logger

/**
 * Runs reCAPTCHA checks for sign-in and reports how they went to its logger.
 */
class RecaptchaVerifier(@JvmField val logger: Logger)
