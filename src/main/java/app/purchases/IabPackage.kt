package app.purchases

/** Something the store sells, in the store's own terms (see billing.play.PlayIabPackage). */
interface IabPackage
