// Written from its callers (app.locale2.AppComponent.createUserContext): the user's context, built from fifteen dependencies.
package app.payment4;

import app.accounts.AccountMapper;
import app.accounts.ContactMapper;
import app.accounts.DeviceMapper;
import app.accounts.FeedMapper;
import app.accounts.ProfileMapper;
import app.accounts.SessionRepository;
import app.accounts.SettingsMapper;
import app.accounts.TicketMapper;
import app.accounts.UserMapper;
import app.context.ContextData;
import app.messaging.store.TokenStore;
import factory.DefaultFactory;
import scheduling.WorkScheduler;

/** Holds what the user's session works with: its repositories, mappers, context data and scheduler. */
public final class UserContext {
    public final SessionRepository sessionRepository;
    public final ProfileRepository profileRepository;
    public final TokenStore tokenStore;
    public final AccountMapper accountMapper;
    public final FeedMapper feedMapper;
    public final AccountCache accountCache;
    public final DefaultFactory defaultFactory;
    public final ProfileMapper profileMapper;
    public final SettingsMapper settingsMapper;
    public final UserMapper userMapper;
    public final TicketMapper ticketMapper;
    public final ContactMapper contactMapper;
    public final DeviceMapper deviceMapper;
    public final ContextData contextData;
    public final WorkScheduler workScheduler;

    public UserContext(SessionRepository sessionRepository, ProfileRepository profileRepository, TokenStore tokenStore,
            AccountMapper accountMapper, FeedMapper feedMapper, AccountCache accountCache, DefaultFactory defaultFactory,
            ProfileMapper profileMapper, SettingsMapper settingsMapper, UserMapper userMapper, TicketMapper ticketMapper,
            ContactMapper contactMapper, DeviceMapper deviceMapper, ContextData contextData, WorkScheduler workScheduler) {
        this.sessionRepository = sessionRepository;
        this.profileRepository = profileRepository;
        this.tokenStore = tokenStore;
        this.accountMapper = accountMapper;
        this.feedMapper = feedMapper;
        this.accountCache = accountCache;
        this.defaultFactory = defaultFactory;
        this.profileMapper = profileMapper;
        this.settingsMapper = settingsMapper;
        this.userMapper = userMapper;
        this.ticketMapper = ticketMapper;
        this.contactMapper = contactMapper;
        this.deviceMapper = deviceMapper;
        this.contextData = contextData;
        this.workScheduler = workScheduler;
    }
}
