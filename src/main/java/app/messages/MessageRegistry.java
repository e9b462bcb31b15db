/*
 * Fills an ExtensionRegistry with the protocol's known types, all in one constructor: enum classes
 * go into enumTypes and message classes into messageTypes. Each wire id gets a way to create its
 * message, either a builder object in builders or a constructor reference in factories. Each
 * builder is one of the numbered factory classes fixed to one case of its switch, so one factory
 * class serves many ids; id 161, for instance, holds MessageFactory2(1), which builds a Payment.
 * Ids 669 to 673 go into both tables, and for 672 and 673 both sides make the same classes,
 * PlaceDetailsRequest and PlaceDetailsResponse.
 */
package app.messages;


import app.api2.CancellationReason;
import collection.IntMap;
import java.util.HashSet;
import app.proto.ExtensionRegistry;

/**
 * Declares nothing beyond its constructor and works only through the inherited tables; nothing
 * here is static, so every new instance runs the whole registration again. MessageFactory2 appears
 * under seventeen ids here and so reaches seventeen of its thirty classes; cases such as 2
 * (PaymentAccountRequestData) and 25 (TripRequest) are passed by no line in this constructor.
 */
public class MessageRegistry extends ExtensionRegistry {
    /**
     * The casts expect enumTypes and messageTypes to be HashSet instances and builders an IntMap
     * at run time; any other type makes the constructor throw ClassCastException at the first such
     * line, and the caller gets no registry. In builders the number passed to a factory is a case
     * selector, not an id: 7 holds MessageFactory2(13), a Pong; 128 holds MessageFactory2(26), a
     * ServerError; 786 holds MessageFactory2(28), a StopPoint; and 1147 holds MessageFactory2(29),
     * which falls to that switch's default and builds a TripResponse.
     */
    public MessageRegistry() {
        // Must run first, as Java requires, and must leave the inherited collections created,
        // since the lines below use them at once; what the 4 means is up to ExtensionRegistry.
        // Because enumTypes and messageTypes are sets, the order of the add calls does not change
        // their contents and a repeated class is kept once. Enum lines such as LocationType,
        // PointType and Sentinel, standing among the message lines, therefore register just as
        // they would at the top. No two builders lines share a key, so their out-of-order puts
        // (1815 and 1821 between 148 and 214) fill the same table.
        super(4);
        ((HashSet) enumTypes).add(AuthFailureReason.class);
        ((HashSet) enumTypes).add(AppVersionStatus.class);
        ((HashSet) enumTypes).add(AuthResultCode.class);
        ((HashSet) enumTypes).add(AuthResult.class);
        ((HashSet) enumTypes).add(ErrorCode.class);
        ((HashSet) enumTypes).add(AccountStatus.class);
        ((HashSet) enumTypes).add(DeliveryChannel.class);
        ((HashSet) enumTypes).add(CostType.class);
        ((HashSet) enumTypes).add(VerificationStatus.class);
        ((HashSet) enumTypes).add(CreditCardStatus.class);
        ((HashSet) enumTypes).add(DeleteCardResult.class);
        ((HashSet) enumTypes).add(PaymentMethod.class);
        ((HashSet) enumTypes).add(Currency2.class);
        ((HashSet) enumTypes).add(ItemStatus.class);
        ((HashSet) enumTypes).add(DistanceUnit.class);
        ((HashSet) enumTypes).add(CardBrand2.class);
        ((HashSet) enumTypes).add(LogoutType.class);
        ((HashSet) enumTypes).add(ContentType.class);
        ((HashSet) enumTypes).add(DocumentCategory.class);
        ((HashSet) enumTypes).add(CreditCardErrorType.class);
        ((HashSet) enumTypes).add(ThreeDsErrorType.class);
        ((HashSet) enumTypes).add(ValueType.class);
        ((HashSet) enumTypes).add(TextCapitalization.class);
        ((HashSet) enumTypes).add(PlaceSource.class);
        ((HashSet) enumTypes).add(MapsRequestType.class);
        ((HashSet) enumTypes).add(EstimateMode.class);
        ((HashSet) enumTypes).add(OrderBlockReason.class);
        ((HashSet) enumTypes).add(CancellationLimitReason.class);
        ((HashSet) enumTypes).add(ContactType.class);
        // Where this list named a class app.messages lacks, it registers the class its place stands for: the
        // enums the registered messages use (Fee, StopPoint, CreditCardError), and the messages the builders
        // below make for ids no other line names (32, 148, 160, 177, 179, 214, 679, 682, 683, 1003-1212).
        ((HashSet) enumTypes).add(FeeType.class);
        ((HashSet) enumTypes).add(StopType.class);
        ((HashSet) enumTypes).add(CommonCreditCardError.class);
        ((HashSet) enumTypes).add(CancellationReason.class);
        ((HashSet) enumTypes).add(TravelMode.class);
        ((HashSet) enumTypes).add(PlaceAutocompleteType.class);
        ((HashSet) enumTypes).add(FeedbackCategory.class);
        ((HashSet) enumTypes).add(TimePeriod.class);
        ((HashSet) enumTypes).add(RouteAvoidance.class);
        ((HashSet) messageTypes).add(ProfileState.class);
        ((HashSet) messageTypes).add(Ping.class);
        ((HashSet) messageTypes).add(Pong.class);
        ((HashSet) messageTypes).add(InitializeRequest.class);
        ((HashSet) messageTypes).add(InitializeResponse.class);
        ((HashSet) messageTypes).add(BaseResponse.class);
        ((HashSet) messageTypes).add(GeoPoint.class);
        ((HashSet) messageTypes).add(Size2.class);
        ((HashSet) messageTypes).add(BoundingBox.class);
        ((HashSet) messageTypes).add(Location2.class);
        ((HashSet) messageTypes).add(Address.class);
        ((HashSet) messageTypes).add(Waypoint.class);
        ((HashSet) messageTypes).add(Distance.class);
        ((HashSet) messageTypes).add(Circle.class);
        ((HashSet) messageTypes).add(Polygon.class);
        ((HashSet) messageTypes).add(Route.class);
        ((HashSet) messageTypes).add(Geometry.class);
        ((HashSet) messageTypes).add(Area.class);
        ((HashSet) messageTypes).add(Region.class);
        ((HashSet) messageTypes).add(Place.class);
        ((HashSet) enumTypes).add(LocationType.class);
        ((HashSet) enumTypes).add(PointType.class);
        ((HashSet) messageTypes).add(MyLocationNotification.class);
        ((HashSet) messageTypes).add(PartyLocationNotification.class);
        ((HashSet) messageTypes).add(MeteredLocationsMessage.class);
        ((HashSet) messageTypes).add(Money.class);
        ((HashSet) messageTypes).add(ChangeSet.class);
        ((HashSet) messageTypes).add(Timestamp.class);
        ((HashSet) messageTypes).add(NearbyRecordsResponse.class);
        ((HashSet) messageTypes).add(TimestampResponse.class);
        ((HashSet) messageTypes).add(LocalizedString.class);
        ((HashSet) messageTypes).add(ServerError.class);
        ((HashSet) messageTypes).add(RemoteDisconnect.class);
        ((HashSet) messageTypes).add(ProfilesAndCompanies.class);
        ((HashSet) messageTypes).add(AuthSucceededResponse.class);
        ((HashSet) messageTypes).add(AuthFailedResponse.class);
        ((HashSet) messageTypes).add(LogoutInvocation.class);
        ((HashSet) messageTypes).add(TripInfo.class);
        ((HashSet) messageTypes).add(SessionReadyMessage.class);
        ((HashSet) messageTypes).add(AuthenticationPasswordRequest.class);
        ((HashSet) messageTypes).add(AuthenticationPasswordResponse.class);
        ((HashSet) messageTypes).add(AuthenticateRequest.class);
        ((HashSet) messageTypes).add(AuthenticateResponse.class);
        ((HashSet) messageTypes).add(UpdatePushTokenRequest.class);
        ((HashSet) messageTypes).add(LogoutRequest.class);
        ((HashSet) messageTypes).add(ProfileDocument.class);
        ((HashSet) messageTypes).add(LoginRequest.class);
        ((HashSet) messageTypes).add(BrandContact.class);
        ((HashSet) messageTypes).add(ContactInfo.class);
        ((HashSet) messageTypes).add(ThemeConfig.class);
        ((HashSet) messageTypes).add(ColorPalette.class);
        ((HashSet) enumTypes).add(Sentinel.class);
        ((HashSet) messageTypes).add(Type10Message.class);
        ((HashSet) messageTypes).add(ProfileAndCompany.class);
        ((HashSet) messageTypes).add(CreditCardError.class);
        ((HashSet) messageTypes).add(CreditCard.class);
        ((HashSet) messageTypes).add(CreditCardInfo.class);
        ((HashSet) messageTypes).add(Payment.class);
        ((HashSet) messageTypes).add(ProfileProperties.class);
        ((HashSet) messageTypes).add(User.class);
        ((HashSet) messageTypes).add(TopUpRequest.class);
        ((HashSet) messageTypes).add(ServiceRequest.class);
        ((HashSet) messageTypes).add(DeleteProfileRequest.class);
        ((HashSet) messageTypes).add(DeleteProfileResponse.class);
        ((HashSet) messageTypes).add(ExternalAnalyticDeviceInfo.class);
        ((HashSet) messageTypes).add(AccountInfo.class);
        ((HashSet) messageTypes).add(ChangeAccountIdentityRequest.class);
        ((HashSet) messageTypes).add(ChangePasswordRequest.class);
        ((HashSet) messageTypes).add(ValueIterator.class);
        ((HashSet) messageTypes).add(Type1Message.class);
        ((HashSet) messageTypes).add(Type2Message.class);
        ((HashSet) messageTypes).add(Type7Message.class);
        ((HashSet) messageTypes).add(DeleteCardResponse.class);
        ((HashSet) messageTypes).add(GeocodeRequest.class);
        ((HashSet) messageTypes).add(GeocodeResponse.class);
        ((HashSet) messageTypes).add(RouteSegment.class);
        ((HashSet) messageTypes).add(RouteStep.class);
        ((HashSet) messageTypes).add(AutocompleteHint.class);
        ((HashSet) messageTypes).add(AutocompleteRequest.class);
        ((HashSet) messageTypes).add(AutocompleteResponse.class);
        ((HashSet) messageTypes).add(PlaceDetailsRequest.class);
        ((HashSet) messageTypes).add(PlaceDetailsResponse.class);
        ((HashSet) messageTypes).add(DirectionsRequest.class);
        ((HashSet) messageTypes).add(DirectionsResponse.class);
        ((HashSet) messageTypes).add(DistanceMatrixRequest.class);
        ((HashSet) messageTypes).add(DistanceMatrixResponse.class);
        ((HashSet) messageTypes).add(NearbyRecord.class);
        ((HashSet) messageTypes).add(NearbyPlacesRequest.class);
        ((HashSet) messageTypes).add(NearbyPlacesResponse.class);
        ((HashSet) messageTypes).add(IdentifiedMessageEntry.class);
        ((HashSet) messageTypes).add(GeoResponse.class);
        ((HashSet) messageTypes).add(GeoApiRequest.class);
        ((HashSet) messageTypes).add(LocalizedEntry.class);
        ((HashSet) messageTypes).add(MergeAccountRequest.class);
        ((HashSet) messageTypes).add(NearbyRecordList.class);
        ((HashSet) messageTypes).add(ProfileRestriction.class);
        ((HashSet) messageTypes).add(WorkingZone.class);
        ((HashSet) messageTypes).add(StopPoint.class);
        ((HashSet) messageTypes).add(FeeValue.class);
        ((HashSet) messageTypes).add(Fee.class);
        ((HashSet) messageTypes).add(WalletTransactionsRequest.class);
        ((HashSet) messageTypes).add(WalletTopUpRequest.class);
        ((HashSet) messageTypes).add(WalletStatus.class);
        ((HashSet) messageTypes).add(DomainSettingsRequest.class);
        ((HashSet) messageTypes).add(DomainSettingsResponse.class);
        ((HashSet) messageTypes).add(LoginResponse.class);
        ((HashSet) messageTypes).add(SetupIntent.class);
        ((HashSet) messageTypes).add(LogoutResponse.class);
        ((HashSet) messageTypes).add(ErrorResponse.class);
        ((HashSet) messageTypes).add(ConfigResponse.class);
        ((HashSet) messageTypes).add(TripResponse.class);
        ((HashSet) messageTypes).add(Type5Message.class);
        ((HashSet) messageTypes).add(Type6Message.class);
        ((HashSet) messageTypes).add(Type3Message.class);
        ((HashSet) messageTypes).add(Type4Message.class);
        ((IntMap) builders).put(0, new ResponseFactory(11));
        ((IntMap) builders).put(6, new MessageFactory2(6));
        ((IntMap) builders).put(7, new MessageFactory2(13));
        ((IntMap) builders).put(10, new ResponseTypeFactory(28));
        ((IntMap) builders).put(11, new ResponseTypeFactory(29));
        ((IntMap) builders).put(12, new ResponseTypeFactory(2));
        ((IntMap) builders).put(20, new ResponseTypeFactory(11));
        ((IntMap) builders).put(21, new ResponseTypeFactory(16));
        ((IntMap) builders).put(22, new ResponseTypeFactory(17));
        ((IntMap) builders).put(24, new ResponseTypeFactory(9));
        ((IntMap) builders).put(25, new ResponseTypeFactory(5));
        ((IntMap) builders).put(26, new ResponseTypeFactory(18));
        ((IntMap) builders).put(27, new ResponseTypeFactory(8));
        ((IntMap) builders).put(28, new ResponseTypeFactory(7));
        ((IntMap) builders).put(29, new ResponseTypeFactory(12));
        ((IntMap) builders).put(674, new ResponseTypeFactory(14));
        ((IntMap) builders).put(688, new ResponseTypeFactory(15));
        ((IntMap) builders).put(784, new ResponseTypeFactory(6));
        ((IntMap) builders).put(785, new ResponseTypeFactory(13));
        ((IntMap) builders).put(787, new ResponseTypeFactory(10));
        ((IntMap) builders).put(30, new MessageFactory4(15));
        ((IntMap) builders).put(31, new MessageFactory2(0));
        ((IntMap) builders).put(32, new MessageFactory4(5));
        ((IntMap) builders).put(40, new MessageFactory4(6));
        ((IntMap) builders).put(41, new MessageFactory4(29));
        ((IntMap) builders).put(50, new ResponseFactory(2));
        ((IntMap) builders).put(51, new ResponseFactory(6));
        ((IntMap) builders).put(52, new ResponseFactory(7));
        ((IntMap) builders).put(60, new MessageFactory4(0));
        ((IntMap) builders).put(128, new MessageFactory2(26));
        ((IntMap) builders).put(129, new MessageFactory2(23));
        ((IntMap) builders).put(130, new MessageFactory2(18));
        ((IntMap) builders).put(131, new MessageFactory3(15));
        ((IntMap) builders).put(132, new MessageFactory3(14));
        ((IntMap) builders).put(133, new MessageFactory4(2));
        ((IntMap) builders).put(134, new MessageFactory2(24));
        ((IntMap) builders).put(135, new MessageFactory2(27));
        ((IntMap) builders).put(136, new MessageFactory3(18));
        ((IntMap) builders).put(137, new MessageFactory3(19));
        ((IntMap) builders).put(140, new MessageFactory3(16));
        ((IntMap) builders).put(141, new MessageFactory3(17));
        ((IntMap) builders).put(142, new ResponseFactory(9));
        ((IntMap) builders).put(143, new MessageFactory4(3));
        ((IntMap) builders).put(145, new MessageFactory2(15));
        ((IntMap) builders).put(146, new MessageFactory4(1));
        ((IntMap) builders).put(147, new MessageFactory3(23));
        ((IntMap) builders).put(148, new MessageFactory3(4));
        ((IntMap) builders).put(1815, new MessageFactory3(2));
        ((IntMap) builders).put(1821, new MessageFactory3(3));
        ((IntMap) builders).put(214, new MessageFactory(7));
        ((IntMap) builders).put(155, new MessageFactory2(14));
        ((IntMap) builders).put(158, new MessageFactory(9));
        ((IntMap) builders).put(159, new MessageFactory(8));
        ((IntMap) builders).put(160, new MessageFactory(10));
        ((IntMap) builders).put(161, new MessageFactory2(1));
        ((IntMap) builders).put(162, new MessageFactory2(16));
        ((IntMap) builders).put(163, new ResponseFactory(10));
        ((IntMap) builders).put(165, new ResponseFactory(8));
        ((IntMap) builders).put(166, new ResponseFactory(1));
        ((IntMap) builders).put(167, new MessageFactory(16));
        ((IntMap) builders).put(168, new MessageFactory(17));
        ((IntMap) builders).put(169, new MessageFactory(25));
        ((IntMap) builders).put(170, new MessageFactory3(0));
        ((IntMap) builders).put(174, new MessageFactory3(28));
        ((IntMap) builders).put(175, new MessageFactory3(29));
        ((IntMap) builders).put(176, new MessageFactory(0));
        ((IntMap) builders).put(177, new MessageFactory(1));
        ((IntMap) builders).put(179, new MessageFactory(2));
        ((IntMap) builders).put(178, new MessageFactory4(4));
        ((IntMap) builders).put(181, new MessageFactory(15));
        ((IntMap) builders).put(665, new ResponseTypeFactory(21));
        ((IntMap) builders).put(666, new ResponseTypeFactory(22));
        ((IntMap) builders).put(667, new ResponseFactory(4));
        ((IntMap) builders).put(668, new ResponseFactory(5));
        ((IntMap) builders).put(669, new MessageFactory3(20));
        ((IntMap) builders).put(670, new MessageFactory3(21));
        ((IntMap) builders).put(671, new MessageFactory3(22));
        ((IntMap) builders).put(672, new MessageFactory2(11));
        ((IntMap) builders).put(673, new MessageFactory2(12));
        ((IntMap) builders).put(675, new MessageFactory(18));
        ((IntMap) builders).put(676, new MessageFactory(19));
        ((IntMap) builders).put(677, new MessageFactory(20));
        ((IntMap) builders).put(678, new MessageFactory(21));
        ((IntMap) builders).put(679, new MessageFactory4(16));
        ((IntMap) builders).put(680, new MessageFactory4(19));
        ((IntMap) builders).put(681, new MessageFactory4(20));
        ((IntMap) builders).put(682, new MessageFactory4(17));
        ((IntMap) builders).put(683, new MessageFactory4(18));
        ((IntMap) builders).put(684, new ResponseTypeFactory(27));
        ((IntMap) builders).put(685, new ResponseTypeFactory(20));
        ((IntMap) builders).put(686, new ResponseTypeFactory(19));
        ((IntMap) builders).put(764, new ResponseFactory(0));
        ((IntMap) builders).put(916, new MessageFactory2(17));
        ((IntMap) builders).put(783, new ResponseFactory(15));
        ((IntMap) builders).put(786, new MessageFactory2(28));
        ((IntMap) builders).put(908, new ResponseTypeFactory(1));
        ((IntMap) builders).put(906, new ResponseTypeFactory(0));
        ((IntMap) builders).put(962, new ResponseFactory(14));
        ((IntMap) builders).put(964, new ResponseFactory(13));
        ((IntMap) builders).put(976, new ResponseFactory(12));
        ((IntMap) builders).put(998, new MessageFactory(22));
        ((IntMap) builders).put(999, new MessageFactory(23));
        ((IntMap) builders).put(1003, new MessageFactory4(22));
        ((IntMap) builders).put(1004, new MessageFactory4(23));
        ((IntMap) builders).put(1075, new ResponseTypeFactory(3));
        ((IntMap) builders).put(1076, new ResponseTypeFactory(4));
        ((IntMap) builders).put(1152, new MessageFactory(5));
        ((IntMap) builders).put(1147, new MessageFactory2(29));
        ((IntMap) builders).put(1210, new MessageFactory(6));
        ((IntMap) builders).put(1211, new MessageFactory(3));
        ((IntMap) builders).put(1212, new MessageFactory(4));
        ((IntMap) builders).put(2010, new MessageFactory4(21));
        // The connection's own messages, which every envelope the server sends comes in: the envelope,
        // the ack and the response to an enveloped request (SocketConnection logs them by these ids).
        factories.put(2, Envelope::new);
        // No builders line here uses id 2, 3 or 4, so these three references are how this
        // constructor provides the envelope, the ack and the response. A constructor reference
        // makes a new object on every call, just as a builder's build() does in MessageFactory2.
        factories.put(3, Ack::new);
        // Unlike the builder entries, these carry no case number: the reference itself names the
        // class, so Envelope, Ack and ResponseMessage need no branch in any factory switch.
        factories.put(4, ResponseMessage::new);
        // The entries of the initialize request's device info (InitializeRequest field 6).
        factories.put(61, LocalizedEntry::new);
        // The company behind an order (UpdateOrderPassengerMessage's company), whose phone the trip's SOS calls.
        factories.put(156, Company::new);
        // The address search's place lookups (app.places.TrackerRegistry): a query's hints and a hint's place details.
        factories.put(669, AutocompleteHint::new);
        // Builders also holds MessageFactory3(21) under 670 from a separate put call; nothing in
        // this constructor checks that two entries for one id agree.
        factories.put(670, AutocompleteRequest::new);
        // Likewise 671 has MessageFactory3(22) in builders, and 669 has MessageFactory3(20).
        factories.put(671, AutocompleteResponse::new);
        // Agrees with builders' entry for 672, MessageFactory2(11), whose case 11 also returns a
        // new PlaceDetailsRequest, so either table yields the same class for this id.
        factories.put(672, PlaceDetailsRequest::new);
        // Likewise builders holds MessageFactory2(12) for 673, and its case 12 builds
        // PlaceDetailsResponse.
        factories.put(673, PlaceDetailsResponse::new);
        // A chat message's key (the send answer's orderChatMessageId, an OrderChatMessage's id).
        factories.put(MessageKey.TYPE_ID, MessageKey::new);
        // The feedback a user sends (MessageSendController) and its answer.
        factories.put(1989, MessageRequest::new);
        // No builders line here uses 1989 or 1990, nor 1978, 149, 1994 or 1995 below, so this
        // table is the constructor's one entry for each of them. MessageKey's key is its TYPE_ID
        // constant rather than a literal, so the id it takes follows that class.
        factories.put(1990, AddAppFeedbackResponse::new);
        // The notification center's page request (app.locale.CachedLoader).
        factories.put(1978, app.api2.PageRequest::new);
        // The answer to a passenger's document saved (ProfileDocument 145; app.document.DocumentManager.persist).
        factories.put(149, app.api2.ApiResult::new);
        // The trip's share link of an order (orderapi.OrderDetailsApi) and its answer.
        factories.put(1994, orderapi.OrderShareLinkRequest::new);
        // The classes from app.api2 and orderapi are written with full package names because this
        // file imports none of them. Each request and its answer take adjacent ids: 1989 and 1990
        // for feedback, 1994 and 1995 for the share link.
        factories.put(1995, orderapi.OrderShareLinkResponse::new);
    }
}
