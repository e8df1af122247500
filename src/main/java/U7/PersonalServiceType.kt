package U7

/** The personal service page enum (All, ExternalService), under the name the home screen imports. */
typealias PersonalServiceType = personal.PersonalPageType
