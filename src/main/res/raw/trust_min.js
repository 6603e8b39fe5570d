// Placeholder for the injected dapp provider bundle (trust_min). The real bundle is not in the tree.
