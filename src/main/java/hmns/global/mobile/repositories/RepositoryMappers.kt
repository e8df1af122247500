package hmns.global.mobile.repositories

/** The one-argument response mappers (ResponseMapper3: kind 4 offer detail, 5 offers, 24 trace share) under the name the offer and trace steps use. */
typealias RepositoryMappers = ResponseMapper3
