/*
 * Builds the SDK's collaborators in one constructor pass. An error reporter in test or live mode
 * is passed to the key pair generator and the key agreement encrypter. Those, with a default
 * encrypter, are set on a JWE encrypter, which joins the device, app info, security and version
 * objects in a transaction factory config. Only the version registry, the error reporter and the
 * transaction factory stay as fields.
 */
package threeds.sdk

import agreement.KeyAgreementEncrypter
import android.content.Context
import android.content.pm.PackageManager
import appinfo.AppInfoRepository
import cipher.DefaultEncrypter
import device.DeviceDataFactory
import device.SecurityChecker
import jwe.JweEncrypter
import keys.EphemeralKeyPairGenerator
import params.DeviceParamNotAvailableFactory
import protocol.MessageVersionRegistry
import protocol.ProtocolMode
import protocol.TransactionFactoryConfig
import publickey.PublicKeyFactory
import reporting.ErrorReporter
import transactions.TransactionFactory
import kotlin.coroutines.CoroutineContext

/**
 * Builds the SDK's shared objects once and keeps the message version registry, the error
 * reporter and the transaction factory for later use.
 */
class SdkComponents @Throws(PackageManager.NameNotFoundException::class) constructor(
    context: Context,
    isTest: Boolean,
    workContext: CoroutineContext,
) {
    /**
     * One instance goes to the device data factory, to the factory config and to callers, so all
     * of them share a single registry.
     */
    @JvmField
    val messageVersionRegistry: MessageVersionRegistry

    @JvmField
    val errorReporter: ErrorReporter

    @JvmField
    val transactionFactory: TransactionFactory

    /**
     * The error reporter is made first because the key pair generator, the key agreement encrypter
     * and the factory config all take it.
     */
    init {
        val appContext = context.applicationContext
        // True gives TEST and false gives LIVE, and the mode goes only to the error reporter.
        val protocolMode = if (isTest) ProtocolMode.TEST else ProtocolMode.LIVE
        val errorReporter = ErrorReporter(appContext, null, null, protocolMode, 246)
        // The same generator is given to the key agreement encrypter and to the transaction
        // factory.
        val keyPairGenerator = EphemeralKeyPairGenerator(errorReporter)
        val securityChecker = SecurityChecker()
        val messageVersionRegistry = MessageVersionRegistry()
        val appInfoRepository = AppInfoRepository(context, workContext)
        val deviceDataFactory = DeviceDataFactory(context.applicationContext, appInfoRepository, messageVersionRegistry)
        val paramNotAvailableFactory = DeviceParamNotAvailableFactory(1)
        val defaultEncrypter = DefaultEncrypter(11)
        val keyAgreementEncrypter = KeyAgreementEncrypter(keyPairGenerator, errorReporter)
        val jweEncrypter = JweEncrypter()
        // The JWE encrypter gets its encrypters and reporter by property assignment, not through
        // its constructor.
        jweEncrypter.defaultEncrypter = defaultEncrypter
        jweEncrypter.keyAgreementEncrypter = keyAgreementEncrypter
        jweEncrypter.errorReporter = errorReporter
        // Every config property is assigned before the config goes to the TransactionFactory
        // constructor.
        val factoryConfig = TransactionFactoryConfig()
        factoryConfig.deviceDataFactory = deviceDataFactory
        factoryConfig.deviceParamNotAvailableFactory = paramNotAvailableFactory
        factoryConfig.securityChecker = securityChecker
        factoryConfig.appInfoRepository = appInfoRepository
        factoryConfig.jweEncrypter = jweEncrypter
        factoryConfig.messageVersionRegistry = messageVersionRegistry
        factoryConfig.sdkReferenceNumber = "3DS_LOA_SDK_STIN_020200_00960"
        factoryConfig.errorReporter = errorReporter
        factoryConfig.workContext = workContext
        val factory = TransactionFactory(factoryConfig, keyPairGenerator)
        // The warnings and the public key factory are computed here but not kept.
        securityChecker.getWarnings()
        PublicKeyFactory()

        // The fields are assigned last, from the locals, because each @JvmField val with no
        // initializer must be set exactly once in init.
        this.messageVersionRegistry = messageVersionRegistry
        this.errorReporter = errorReporter
        this.transactionFactory = factory
    }
}
