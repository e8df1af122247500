package app.lambda

/** The marketing cloud (Salesforce) SDK set-up under the name its init listener casts to. */
typealias SalesforceInitializer = MarketingCloudInitializer
